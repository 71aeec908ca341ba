/*
 * One shared default Config, created when the interface is initialized.
 */
package unnamed;

public interface Defaults {
    Config DEFAULT = new Config();
}
