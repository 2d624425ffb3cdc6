/*
 * Enumerates ten fragment lifecycle stages, declared from ATTACH through DETACH.
 */
package lifecycle.rx.event;

/**
 * events.
 */

public enum FragmentEvent {
  ATTACH,
  CREATE,
  CREATE_VIEW,
  START,
  RESUME,
  PAUSE,
  STOP,
  DESTROY_VIEW,
  DESTROY,
  DETACH
}
