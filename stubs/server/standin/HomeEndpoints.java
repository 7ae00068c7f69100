package standin;

/** The stand-in backend's endpoints for one area of the app (see ApiServer). */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(ApiServer api) {
    }
}
