/*
 * Enumerates six activity lifecycle stages, declared from CREATE through DESTROY.
 */
package lifecycle.rx.event;

/**
 * events.  事件类型
 */

public enum ActivityEvent {
  CREATE,
  START,
  RESUME,
  PAUSE,
  STOP,
  DESTROY
}
