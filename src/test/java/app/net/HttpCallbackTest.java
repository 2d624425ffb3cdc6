/*
 * Drives HttpCallback through real replies from the backend rule and through direct calls,
 * recording in a Probe the order in which its success, failure, exception and network hooks run. A
 * reply with code one hands its data text to onSuccess. Any other outcome goes to onFailure(int,
 * String) with code -1, whose base version then passes the same message on to
 * onFailure(Exception). DetailCallback is checked separately by feeding it reply text directly.
 */
package app.net;

import static com.daltaza.unk.UiSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.daltaza.core.bean.BannerBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import app.net.callback.DetailCallback;
import shop.backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Records which hooks ran. */
    static class Probe extends HttpCallback {
        final List<String> hooks = new ArrayList<>();
        String data;

        @Override public void onSuccess(String data) { this.data = data; hooks.add("success"); }
        /**
         * Calls super so the test also sees what the base class does after a failure; the expected
         * lists show it goes on to the exception hook.
         */
        @Override public void onFailure(int code, String msg) { hooks.add("failure " + code + " " + msg); super.onFailure(code, msg); }
        @Override public void onFailure(Exception e) { hooks.add("exception " + e.getMessage()); }
        @Override public void onNetworkError() { hooks.add("network"); }
    }

    @Test
    public void codeOneDeliversTheDataText() throws Exception {
        Probe probe = new Probe();
        ImageLoader.loadHomeData(probe);
        waitFor(() -> !probe.hooks.isEmpty());
        assertEquals("[success]", probe.hooks.toString());
        // The data text is a JSON array of banners, and the first one's links field parses to
        // 1500.
        assertEquals(1500, Integer.parseInt(JSON.parseArray(probe.data, BannerBean.class).get(0).getLinks()));
    }

    @Test
    public void anotherCodeIsAFailureWithTheServersMessage() throws Exception {
        Probe probe = new Probe();
        new com.zhy.http.okhttp.builder.PostFormBuilder().url(ImageLoader.URL_LOGIN)
                .addParams("phone", "13800138000").addParams("code", "000000").build().execute(probe);
        waitFor(() -> !probe.hooks.isEmpty());
        assertEquals("[failure -1 验证码错误, exception 验证码错误]", probe.hooks.toString());
        assertNull(probe.data);
    }

    @Test
    public void aTimeoutIsAlsoANetworkError() {
        Probe probe = new Probe();
        probe.handleError(new SocketTimeoutException("timeout"));
        // A timeout runs three hooks in order, failure, then exception, with the network hook
        // last.
        assertEquals("[failure -1 timeout, exception timeout, network]", probe.hooks.toString());
    }

    @Test
    public void aDetailReplyWithAServerErrorReachesOnFailure() {
        List<String> failures = new ArrayList<>();
        DetailCallback detail = new DetailCallback() {
            @Override
            public void onFailure(int code, Exception e) {
                failures.add(e.getMessage());
            }
        };
        // A reply whose error field is 1 reports the server's msg, and an empty body is reported
        // with its own fixed message.
        detail.onResponse("{\"error\":1,\"msg\":\"宝贝不存在\"}", 0);
        detail.onResponse("", 0);
        assertEquals(List.of("宝贝不存在", "response data is null"), failures);
    }

    @Test
    public void anUnreachableServerIsAFailureOnly() throws Exception {
        backend.server().stop();
        Probe probe = new Probe();
        ImageLoader.loadHomeData(probe);
        waitFor(() -> !probe.hooks.isEmpty());
        // Only two hooks run, starting with a failure with code -1, where the timeout case above
        // ran three.
        assertEquals(2, probe.hooks.size());
        assertTrue(probe.hooks.get(0).startsWith("failure -1 "));
    }
}
