/*
 * Shows an ExitDialog in a fresh Robolectric activity, clicks one of its views and checks the
 * order of ActionListener calls recorded in calls. Every click tested must also dismiss the
 * dialog, which clickOnShown asserts before returning.
 */
package app.dialog.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.daltaza.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.pager.dialog.ActionListener;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    private final List<String> calls = new ArrayList<>();
    private final ActionListener listener = new ActionListener() {
        @Override
        public void onConfirm() {
            calls.add("confirm");
        }

        @Override
        public void onClose() {
            calls.add("close");
        }

        @Override
        public void onShown() {
            calls.add("shown");
        }
    };

    private ExitDialog clickOnShown(int id) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExitDialog dialog = new ExitDialog(activity, "http://127.0.0.1:9/ware.jpg", "袜子", "￥9.9|￥19.9");
        dialog.setListeners(listener);
        dialog.show();
        // Idles the main looper so that anything the dialog queued when shown runs before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick calls the view's click listener synchronously, so the listener calls are
        // already recorded when the next line runs.
        dialog.contentView.findViewById(id).performClick();
        assertFalse(dialog.dialog.isShowing());
        return dialog;
    }

    @Test
    public void viewAndExitClosesThenConfirms() {
        clickOnShown(R.id.exit_btn_right);
        // The right button dismisses the dialog and calls only onConfirm; onClose is not called on
        // this path.
        assertEquals(Arrays.asList("shown", "confirm"), calls);
    }

    @Test
    public void exitDirectlyAndTheCloseIconClose() {
        clickOnShown(R.id.exit_btn_left);
        clickOnShown(R.id.exit_close);
        // Each clickOnShown builds its own activity and dialog, so "shown" is recorded once per
        // dialog, before its close.
        assertEquals(Arrays.asList("shown", "close", "shown", "close"), calls);
    }
}
