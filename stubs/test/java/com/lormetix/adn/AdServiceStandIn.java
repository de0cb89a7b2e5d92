package com.lormetix.adn;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the LormeTix SDK's ad service (its maker's server), on 127.0.0.1: start and
 * config requests get a control config, ad requests an ad built from the request's imp_info (its
 * format from placement_type, reward fields for a rewarded placement, page, landing and tracker
 * URLs on this server), page URLs a plain HTML page naming the placement, reports and trackers
 * "ok". It keeps the bodies it was sent.
 */
public final class AdServiceStandIn extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final List<JSONObject> bodies = new CopyOnWriteArrayList<>();
    /** Answer of /v1/init; tests change it to fail the start. */
    public volatile int initStatus = 200;
    public volatile int complianceState = 1;
    public volatile JSONObject appConfig = new JSONObject();
    public volatile JSONObject placementConfig = new JSONObject();
    /** Answer of /v1/ad; tests change it to fail ad requests. */
    public volatile int adStatus = 200;
    /** Fields added to every campaign of an ad answer. */
    public volatile JSONObject campaignExtras = new JSONObject();
    /** Ads per ad answer; 0 gives an empty campaign list. */
    public volatile int adsPerAnswer = -1;

    public AdServiceStandIn start() throws IOException {
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException stillServing) {
            // the socket is closed; a client's open connection only delayed the queue's end
        }
    }

    /** The body of the last request to {@code path}; null when none came. */
    public JSONObject last(String path) {
        for (int i = paths.size() - 1; i >= 0; i--) {
            if (paths.get(i).equals(path)) return bodies.get(i);
        }
        return null;
    }

    /** The last ad request for a placement (the start's own report goes to the same path). */
    public JSONObject lastAdRequest() {
        for (int i = paths.size() - 1; i >= 0; i--) {
            if (paths.get(i).equals("/v1/ad") && bodies.get(i).has("imp_info")) return bodies.get(i);
        }
        return null;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        JSONObject body;
        try {
            String text = request.getBody().readUtf8();
            body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (Exception e) {
            body = new JSONObject();
        }
        paths.add(path);
        bodies.add(body);
        try {
            if (path.startsWith("/v1/init") || path.startsWith("/v1/config")) {
                if (path.startsWith("/v1/init") && initStatus != 200) {
                    return new MockResponse().setResponseCode(initStatus);
                }
                JSONObject control = new JSONObject()
                        .put("app_config", appConfig.toString())
                        .put("placement_config", placementConfig.toString())
                        .put("cur_time_stamp", System.currentTimeMillis())
                        .put("compliance_state", complianceState);
                return json(new JSONObject().put("ret", 0).put("control_config", control));
            }
            if (path.startsWith("/v1/ad")) {
                if (adStatus != 200) {
                    return new MockResponse().setResponseCode(adStatus);
                }
                return json(adAnswer(body));
            }
            if (path.startsWith("/page/") || path.startsWith("/landing/")) {
                String placement = path.substring(path.indexOf('/', 1) + 1).replace(".html", "");
                return new MockResponse().setHeader("Content-Type", "text/html")
                        .setBody("<html><body><h1>" + placement + "</h1></body></html>");
            }
            if (path.startsWith("/audio/")) {
                return new MockResponse().setHeader("Content-Type", "audio/ogg").setBody("OggS sound of " + path);
            }
            return json(new JSONObject().put("ret", 0));
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private JSONObject adAnswer(JSONObject request) throws Exception {
        JSONObject imp = request.optJSONObject("imp_info");
        String placement = imp == null ? "" : imp.optString("placement_id");
        int type = imp == null ? 0 : imp.optInt("placement_type");
        String format = "";
        for (com.lormetix.adn.ads.LormeTixAdFormat f : com.lormetix.adn.ads.LormeTixAdFormat.values()) {
            if (f.type == type) format = f.name().toLowerCase(java.util.Locale.ROOT);
        }
        int count = adsPerAnswer >= 0 ? adsPerAnswer : Math.max(1, imp == null ? 1 : imp.optInt("ad_count", 1));
        JSONArray campaigns = new JSONArray();
        for (int i = 0; i < count; i++) {
            JSONObject campaign = new JSONObject(campaignExtras.toString());
            if (!campaign.has("ad_url")) {
                campaign.put("ad_url", url() + "/page/" + placement + ".html")
                        .put("landing_url", url() + "/landing/" + placement)
                        .put("imp_trackers", new JSONArray().put(url() + "/track/imp?p=" + placement))
                        .put("click_trackers", new JSONArray().put(url() + "/track/click?p=" + placement));
            }
            if (placement.startsWith("native") && !campaign.has("template")) {
                campaign.put("render_mode", 1).put("title", "Ad " + i + " for " + placement).put("audio_url", url() + "/audio/" + placement + ".ogg").put("template", template(placement));
            }
            campaigns.put(campaign
                    .put("cid", placement + "-c" + i)
                    .put("tid", "t" + i)
                    .put("trace_id", "trace-" + placement + "-" + i)
                    .put("ad_id", placement + "-ad" + i)
                    .put("creative_id", "cr-" + placement + "-" + i)
                    .put("request_id", "req-" + placement)
                    .put("price", 1.25)
                    .put("ad_format", format));
            if (type == com.lormetix.adn.ads.LormeTixAdFormat.REWARDED.type) {
                campaign.put("reward_item", "coins").put("reward_count", 10);
            }
        }
        return new JSONObject().put("ret", 0).put("campaign_info", campaigns).put("exp_info", "{}");
    }

    /** A template ad's view: the campaign's title, an install button (click) and a close mark (close). */
    private static JSONObject template(String placement) throws Exception {
        return new JSONObject("{\"name\":\"card\",\"version\":1,\"root\":{\"type\":\"4\",\"name\":\"root\","
                + "\"attrs\":{\"3\":-1,\"4\":-1,\"22\":\"#FFFFFF\"},\"children\":["
                + "{\"type\":\"1\",\"name\":\"title\",\"attrs\":{\"1\":\"${title}\",\"3\":240,\"4\":40,\"5\":16,\"7\":24}},"
                + "{\"type\":\"6\",\"name\":\"cta\",\"attrs\":{\"1\":\"Install\",\"3\":120,\"4\":48,\"5\":16,\"7\":80},"
                + "\"events\":[{\"type\":\"click\",\"action\":\"click\"}]},"
                + "{\"type\":\"1\",\"name\":\"close\",\"attrs\":{\"1\":\"X\",\"5\":280},"
                + "\"events\":[{\"type\":\"click\",\"action\":\"close\"}],\"anims\":[{\"type\":\"translateX\",\"data\":[0,10]}]}]}}");
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
