// Stand-in for the PRDownloader library: why a download failed (the server's error body, or a connection failure).
package com.downloader;

public class Error {
    private final boolean connectionError;
    private final String serverErrorMessage;

    public Error(boolean connectionError, String serverErrorMessage) {
        this.connectionError = connectionError;
        this.serverErrorMessage = serverErrorMessage;
    }

    /** The body the server sent with an error status; null when the connection itself failed. */
    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public boolean isConnectionError() {
        return connectionError;
    }
}
