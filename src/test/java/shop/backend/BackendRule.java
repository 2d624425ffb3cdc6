package shop.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.daltaza.core.bean.WareBean;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;

/** The stand-in backend for each test: started on a free port with the app pointed at it, stopped after. */
public class BackendRule extends ExternalResource {
    private Server server;

    @Override
    protected void before() {
        // Port 0 leaves the choice of a free port to the server; baseUrl carries the port it got.
        server = Server.start(0);
        // OkHttpUtils.rewrite reads this property on every request, so calls to shop.example hosts
        // reach this server from here on.
        System.setProperty("shop.backend", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        // Cleared after stopping, so a later test without this rule sends requests to the URLs as
        // written.
        System.clearProperty("shop.backend");
    }

    public Server server() {
        return server;
    }

    /** The "data" array the backend serves at the path. */
    public JSONArray served(String path) throws IOException {
        byte[] body = new URL(server.baseUrl() + path).openStream().readAllBytes();
        return JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getJSONArray("data");
    }

    /** The key's value in each item the backend serves at the path. */
    public List<String> servedIds(String path, String key) throws IOException {
        JSONArray data = served(path);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) ids.add(data.getJSONObject(i).getString(key));
        return ids;
    }

    /** The sids of the wares a screen holds, to set beside {@link #servedIds}. */
    public static List<String> sids(List<WareBean> wares) {
        List<String> sids = new ArrayList<>();
        for (WareBean w : wares) sids.add(w.getSid());
        return sids;
    }
}
