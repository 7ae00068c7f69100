package standin;

/** The stand-in backend's endpoints for one area of the app (see ApiServer). */
final class CompanyEndpoints {

    private CompanyEndpoints() {
    }

    static void register(ApiServer api) {
    }
}
