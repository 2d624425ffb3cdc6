package app.pool;

public abstract class StateHolder {
    public static final class DefaultStateHolder extends StateHolder {
        public volatile boolean released;
    }
}
