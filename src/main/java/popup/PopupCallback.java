package popup;

public interface PopupCallback<T> {
    void accept(T value);
}
