/*
 * Writes records through the repositories' static save helpers inside Realm transactions, then
 * reads them back with queries to check how duplicates, partial updates and dates are handled.
 * Most writes are async, and under Robolectric they commit only when the main looper is idled.
 * Each check therefore calls idle between writing and reading, while synchronous
 * executeTransaction calls are visible at once.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daltaza.core.bean.ActiveBean;
import com.daltaza.core.bean.HistoryBean;
import com.daltaza.core.bean.UserBean;
import com.daltaza.core.bean.wxy.detail.DetailBean;
import com.daltaza.core.bean.wxy.detail.SellerBean;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search words, the detail cache, the activation record and the user. */
@RunWith(RobolectricTestRunner.class)
public class SavedRecordsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HistoryBean word(String keyword, String date) {
        HistoryBean word = new HistoryBean();
        word.setKeyword(keyword);
        word.setDate(date);
        return word;
    }

    @Test
    public void searchWordsAreSavedOncePerKeywordAndDeletedTogether() {
        RealmHelper helper = new RealmHelper();
        // tea is saved twice with different dates. Sorting by date descending then puts tea (0303)
        // ahead of cup (0302), which holds only if the second tea replaced the first.
        for (HistoryBean word : List.of(word("tea", "20240301 10:00"), word("cup", "20240302 10:00"), word("tea", "20240303 10:00"))) {
            helper.saveTask = helper.realm.executeTransactionAsync(r -> RealmHelper.saveObject(word, r), null, null);
        }
        idle();
        // Dates are text of the form yyyyMMdd HH:mm, so sorting the strings sorts by time.
        List<HistoryBean> words = new RealmQuery<>(helper.realm, HistoryBean.class).findAll().sort("date", Sort.DESCENDING);
        assertEquals(2, words.size());
        assertEquals("tea", words.get(0).getKeyword());
        helper.deleteTask = helper.realm.executeTransactionAsync(r -> RealmHelper.deleteAll(HistoryBean.class, r));
        idle();
        // words is a live Realm result, so it empties once the delete commits, without querying
        // again.
        assertEquals(0, words.size());
    }

    @Test
    public void detailIsCachedWithItsSellerAndItsItemImagesAreUpdated() {
        DetailRepository repository = new DetailRepository();
        DetailBean detail = new DetailBean();
        detail.setSid("7");
        detail.setSeller(new SellerBean());
        detail.setImages(new RealmList<>());
        detail.getImages().add("https://img.example/1.png");
        repository.primarySubscription = repository.realm.executeTransactionAsync(r -> DetailRepository.saveDetailBean(detail, r));
        RealmList<String> items = new RealmList<>();
        items.add("https://img.example/2.png");
        // Queued behind the save, so the update for sid 7 finds the cached detail. For sid 8 there
        // is nothing cached, and the last assertion shows that none is created.
        repository.secondarySubscription = repository.realm.executeTransactionAsync(r -> {
            DetailRepository.updateDetailItem("7", items, r);
            DetailRepository.updateDetailItem("8", items, r);
        });
        idle();
        Realm realm = repository.realm;
        DetailBean stored = realm.where(DetailBean.class).equalTo("sid", "7").findFirst();
        assertNotNull(stored.getSeller());
        // Updating the item images leaves the cached images list unchanged.
        assertEquals(List.of("https://img.example/1.png"), stored.getImages());
        assertEquals(List.of("https://img.example/2.png"), stored.getItem_detail());
        assertNull(realm.where(DetailBean.class).equalTo("sid", "8").findFirst());
        repository.release();
    }

    @Test
    public void onlyTodaysActivationRecordIsFound() {
        ActiveBeanRepository repository = new ActiveBeanRepository();
        ActiveBean yesterday = new ActiveBean();
        // One day of milliseconds back, formatted as yyyy-MM-dd, so the stored record carries
        // yesterday's date.
        yesterday.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86_400_000L)));
        repository.realm.executeTransaction(r -> ActiveBeanRepository.saveActive(yesterday, r));
        assertNull(repository.findTodayActive());
        // An ActiveBean saved with no date set counts as today's record.
        repository.realm.executeTransaction(r -> ActiveBeanRepository.saveActive(new ActiveBean(), r));
        assertNotNull(repository.findTodayActive());
    }

    @Test
    public void aReturningUserGetsTheNewLoginTime() {
        UserRepository repository = new UserRepository();
        UserBean first = new UserBean();
        first.setPhone("13800000000");
        first.setLoginTime(1);
        UserBean again = new UserBean();
        again.setPhone("13800000000");
        again.setLoginTime(2);
        // The first save runs asynchronously through the holder callbacks built with null. idle
        // commits it before the second, synchronous save.
        repository.subscription = repository.realm.executeTransactionAsync(r -> UserRepository.saveUser(first, r),
                new SuccessCallbackHolder(null), new ErrorCallbackHolder(null));
        idle();
        repository.realm.executeTransaction(r -> UserRepository.saveUser(again, r));
        UserBean stored = repository.realm.where(UserBean.class).equalTo("phone", "13800000000").findFirst();
        // The user found by the shared phone carries the second login time, 2.
        assertEquals(2, stored.getLoginTime());
    }
}
