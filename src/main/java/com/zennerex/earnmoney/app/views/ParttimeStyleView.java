package com.zennerex.earnmoney.app.views;

import java.io.IOException;

public final class ParttimeStyleView {

    /**
     * Sends one request and returns its response.
     */
    public interface Sender {
        Object send(Object input) throws IOException;
    }
}
