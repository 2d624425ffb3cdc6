package app.ui.pager.dialog.anim;

/**
 * How an AnimDialog's content enters when it is shown.
 */
public enum AnimationType {
    /**
     * The declaration order fixes each constant's ordinal(), so reordering changes those values.
     */
    SlideBottom, FadeIn
}
