package com.lormetix.adn.net;

import com.lormetix.adn.client.HttpClient;

/** Hands the network layer the client it sends through. */
public final class NetworkSetup {
    private static volatile HttpClient client;

    private NetworkSetup() {
    }

    public static void install(HttpClient httpClient) {
        client = httpClient;
    }

    public static HttpClient getClient() {
        return client != null ? client : HttpClient.getInstance();
    }
}
