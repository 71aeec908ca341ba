/*
 * Lets a caller start, close and steer a pipeline and attach an Observer; no method returns a
 * value.
 */
package unnamed;

/**
 * Controls a pipeline whose steps run on its dispatcher.
 */
public interface Controller {
    void scheduleStart();

    void close();

    void subscribe(Observer observer);

    void setPolicy(Listener policy);

    void setTargetIndex(int index);

    void notifyIndex(int index);
}
