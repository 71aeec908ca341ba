/*
 * Four setup stages: an initial one and three numbered steps.
 */
package unnamed;

public enum SetupStep {
    INIT,

    STEP_1,

    STEP_2,

    STEP_3
}
