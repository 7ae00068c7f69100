package standin;

/** The stand-in backend's endpoints for one area of the app (see ApiServer). */
final class ResumeEndpoints {

    private ResumeEndpoints() {
    }

    static void register(ApiServer api) {
    }
}
