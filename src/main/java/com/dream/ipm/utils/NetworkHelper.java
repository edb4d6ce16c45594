/*
 * Small network helpers: connectivity checks through ConnectivityManager, and blocking HTTP
 * fetches that return the response body as a String. Both getHttpString overloads open a
 * connection, read the body through readBody and disconnect in a finally. The second overload
 * first writes a POST body. Every method is static, and the singleton holds no state.
 */
package com.dream.ipm.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkHelper {

    public static NetworkHelper instance;

    public static NetworkHelper getInstance(){
        if ( null == instance ){
            instance = new NetworkHelper();
        }
        return instance;
    }

    /**
     * False when the service is missing or there is no active network at all.
     */
    public static boolean isNetworkAvailable( Context context ){
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
        if ( mgr != null && null != mgr.getActiveNetworkInfo() ) {
            return mgr.getActiveNetworkInfo().isAvailable();
        }
        return false;
    }

    public static boolean isMobileAvailable( Context context ){
        ConnectivityManager mgr = ( ConnectivityManager ) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result for TYPE_MOBILE, as for TYPE_WIFI below, reads as false; a network still
        // connecting counts as available.
        if (mgr != null && mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
            return mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
        }
        return false;
    }

    public static boolean isWifiAvailable( Context context ){
        ConnectivityManager mgr = ( ConnectivityManager ) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr != null && mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
            return mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Blocking call, so it must run off the main thread. The body is decoded as a whole with
     * the platform default charset.
     */
    public static String getHttpString( String dataUrl ) throws IOException {
        URL url = new URL( dataUrl );
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.connect();
            return readBody(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    public static String getHttpString( String dataUrl, String requestContent ) throws IOException {
        URL url = new URL( dataUrl );
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The method and output mode are set before connect, since they cannot change once the
        // connection is open.
        connection.setRequestMethod( "POST" );
        connection.setDoOutput( true );
        try {
            connection.connect();
            OutputStream os = connection.getOutputStream();
            try {
                // The body is encoded with the platform default charset and sent as is; no
                // Content-Type header is set here.
                os.write( requestContent.getBytes() );
            } finally {
                // Closing the output finishes the request body before the response is read; an
                // HTTP error status makes getInputStream throw an IOException.
                os.close();
            }
            return readBody(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    /** Reads the body to its end and decodes it as a whole with the platform default charset. */
    private static String readBody( InputStream is ) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int inputSize = 8 * 1024;// 8kB input buffer
            byte[] inputBuffer = new byte[inputSize];
            int readCount = -1;
            readCount = is.read(inputBuffer);
            // read returns -1 at end of stream, so an empty body leaves the buffer empty and
            // yields an empty string.
            while (readCount > 0) {
                bytes.write(inputBuffer, 0, readCount);
                readCount = is.read(inputBuffer);
            }
            return bytes.toString();
        } finally {
            is.close();
        }
    }
}
