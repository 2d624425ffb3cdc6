/*
 * Checks WareRepository's static write helpers and its browsed and collected filters under
 * Robolectric. Each test starts from an empty WareBean table and releases the repository
 * afterwards. Async writes and async query results arrive only when the main looper idles. The
 * filters are fed by change listeners on a live query, so the assertions read the last list each
 * listener produced.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daltaza.core.bean.WareBean;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WareRepositoryTest {
    private final WareRepository repository = new WareRepository();
    /**
     * Taken once, so every helper call in the tests writes through the repository's own Realm.
     */
    private final Realm realm = repository.realm;

    @Before
    public void clear() {
        realm.executeTransaction(r -> RealmHelper.deleteAll(WareBean.class, r));
    }

    @After
    public void release() {
        repository.release();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(String sid, String name) {
        WareBean ware = new WareBean();
        ware.setSid(sid);
        ware.setSname(name);
        // No callbacks are given; the save becomes visible only after idle.
        realm.executeTransactionAsync(r -> WareRepository.saveWare(ware, r));
    }

    /**
     * Records the sids of each list passed to onResults, adding one entry per listener call.
     */
    private static QueryCallback<WareBean> into(List<List<String>> heard) {
        return new QueryCallback<WareBean>() {
            @Override
            public void onResults(List<WareBean> results) {
                List<String> sids = new ArrayList<>();
                for (WareBean ware : results) {
                    sids.add(ware.getSid());
                }
                heard.add(sids);
            }
        };
    }

    @Test
    public void savedWareIsFoundBySidAndASecondSaveReplacesIt() {
        save("1", "old");
        // The same sid is saved twice. The second save replaces the first, leaving one row named
        // "new".
        save("1", "new");
        // The link is written after both saves, so the replacing save cannot clear it.
        realm.executeTransactionAsync(r -> WareRepository.setCarouselLink("1", "https://s.example/1", r));
        idle();
        WareBean stored = realm.where(WareBean.class).equalTo("sid", "1").findFirst();
        assertEquals("new", stored.getSname());
        assertEquals("https://s.example/1", stored.getCrslink());
        assertEquals(1, new RealmQuery<>(realm, WareBean.class).findAll().size());
    }

    @Test
    public void markedWaresReachTheBrowsedAndCollectedListsAfterTheLooperRuns() {
        save("1", "a");
        save("2", "b");
        List<List<String>> browsed = new ArrayList<>();
        List<List<String>> collected = new ArrayList<>();
        RealmResults<WareBean> results = new RealmQuery<>(realm, WareBean.class).findAllAsync();
        results.addChangeListener(r -> WareRepository.queryBrowsed(into(browsed), r));
        results.addChangeListener(r -> WareRepository.queryCollected(into(collected), r));
        realm.executeTransactionAsync(r -> WareRepository.setBrowsed("1", true, r));
        repository.setCollectedAsync("2", true, null);
        // Before idle no listener has run, because neither the async query nor the writes have
        // been delivered.
        assertEquals(0, browsed.size());
        idle();
        // Only the last call of each listener is checked, since a listener may run once per
        // commit.
        assertEquals(List.of("1"), browsed.get(browsed.size() - 1));
        assertEquals(List.of("2"), collected.get(collected.size() - 1));

        // the history list's delete un-browses; the list it was given empties with it
        List<WareBean> shown = new RealmQuery<>(realm, WareBean.class).equalTo("browsed", true).findAll();
        realm.executeTransactionAsync(r -> WareRepository.setBrowsed("1", false, r));
        idle();
        assertEquals(List.of(), browsed.get(browsed.size() - 1));
        // The live list drops ware 1 as soon as its flag is cleared and committed.
        assertEquals(0, shown.size());
    }

    @Test
    public void unknownSidOrUnchangedFlagWritesNothing() {
        save("1", "a");
        idle();
        List<List<String>> heard = new ArrayList<>();
        new RealmQuery<>(realm, WareBean.class).findAll().addChangeListener(r -> WareRepository.queryBrowsed(into(heard), r));
        // All three calls leave the data as it was: ware 1 is already not browsed, and no ware has
        // sid 9.
        realm.executeTransaction(r -> {
            WareRepository.setBrowsed("1", false, r);
            WareRepository.setCollected("9", true, r);
            WareRepository.setCarouselLink("9", "https://s.example/9", r);
        });
        idle();
        // heard stays empty, so the listener never ran, which shows the commit changed no ware.
        // The count of 1 shows that sid 9 was not created either.
        assertEquals(0, heard.size());
        assertEquals(1, realm.where(WareBean.class).findAll().size());
        assertFalse(realm.where(WareBean.class).equalTo("sid", "1").findFirst().isBrowsed());
    }
}
