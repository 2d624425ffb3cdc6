/*
 * Checks MessageRepository under Robolectric. It covers which messages queryMessages reports and
 * in what order, that release closes only the repository's own Realm, and what dispatchResults
 * sends for empty and filled results. Async transactions and queries complete only when the main
 * looper idles, so tests idle before asserting. The shared callback records every call as text in
 * heard, so one list comparison checks both the calls and their order.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daltaza.core.bean.MessageBean;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRepositoryTest {
    private final MessageRepository repository = new MessageRepository();
    private final List<String> heard = new ArrayList<>();
    private final QueryCallback<MessageBean> callback = new QueryCallback<MessageBean>() {
        @Override
        public void onResult(MessageBean result) {
            heard.add("newest " + result.getSid());
        }

        @Override
        public void onResults(List<MessageBean> results) {
            List<String> sids = new ArrayList<>();
            for (MessageBean message : results) {
                sids.add(message.getSid());
            }
            heard.add("list " + sids);
        }

        @Override
        public void onFailure() {
            heard.add("failure");
        }
    };

    @Before
    public void clear() {
        // Runs synchronously before each test, so messages saved by an earlier test do not leak
        // in.
        repository.realm.executeTransaction(r -> RealmHelper.deleteAll(MessageBean.class, r));
    }

    private void push(String sid, String date) {
        MessageBean message = new MessageBean();
        message.setSid(sid);
        message.setDate(date);
        // No success or error callbacks are given, and the write is not visible until the looper
        // idles.
        repository.realm.executeTransactionAsync(r -> MessageRepository.saveMessage(message, r), null, null);
    }

    @Test
    public void pushedMessagesGiveTheNewestThenTheUnreadOnes() {
        push("a", "2024-03-01");
        push("c", "2024-03-03");
        push("b", "2024-03-02");
        repository.realm.executeTransaction(r -> MessageRepository.markMessageRead("b", r));
        repository.queryMessages(callback);
        shadowOf(Looper.getMainLooper()).idle();
        // onResult gets the newest message by date (c). onResults then gets the unread messages
        // newest first; b was marked read, so it is absent.
        assertEquals(List.of("newest c", "list [c, a]"), heard);
        repository.release();
    }

    @Test
    public void releaseClosesTheRepositorysOwnRealm() {
        MessageRepository used = new MessageRepository();
        Realm realm = used.realm;
        used.queryMessages(callback);
        used.release();
        assertTrue(realm.isClosed());
        // Closing one repository must leave open the Realm used by another repository on the same
        // thread.
        assertFalse(repository.realm.isClosed());
    }

    @Test
    public void dispatchResultsSendsSortedCopiesOrFailure() {
        // Nothing is stored yet, so the empty results go to onFailure rather than to an empty
        // onResults.
        repository.dispatchResults(callback, repository.realm.where(MessageBean.class).findAll());
        push("a", "2024-03-01");
        push("b", "2024-03-02");
        shadowOf(Looper.getMainLooper()).idle();
        repository.dispatchResults(callback, repository.realm.where(MessageBean.class).findAll());
        // There are two calls and two records: the empty query gave failure, and the filled one
        // gave b then a, newest date first.
        assertEquals(List.of("failure", "list [b, a]"), heard);

        List<MessageBean> copies = repository.realm.copyFromRealm(repository.realm.where(MessageBean.class).findAll());
        // The copies are detached, so changing one outside a transaction does not throw and writes
        // nothing. The query below finds no stored message with state 1.
        copies.get(0).setState(1);
        assertNotSame(copies.get(0), repository.realm.where(MessageBean.class).equalTo("sid", "a").findFirst());
        assertTrue(repository.realm.where(MessageBean.class).equalTo("state", 1).findAll().isEmpty());
    }
}
