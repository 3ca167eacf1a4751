/*
 * Holds a server host, path and port in static fields. setHostAndPath changes host and path but
 * leaves the port as it was, which is 0 if never set, while setEndpoint writes all three. Host and
 * path are null until either setter runs.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.BezelEraserCompression;

public class ServerEndpoint {

    private static String host;
    private static String path;
    private static int port;

    public static String getHost() {
        return host;
    }

    public static void setHostAndPath(String hostDefault, String pathInfo) {
        host = hostDefault;
        path = pathInfo;
    }

    public static String getPath() {
        return path;
    }

    public static void setEndpoint(String hostDefault, int port,String pathInfo) {
        host = hostDefault;
        path = pathInfo;
        ServerEndpoint.port = port;
    }

    public static int getPort() {
        return port;
    }
}
