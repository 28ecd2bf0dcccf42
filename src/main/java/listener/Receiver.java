package listener;

public interface Receiver<T> {
    void receive(T value);
}
