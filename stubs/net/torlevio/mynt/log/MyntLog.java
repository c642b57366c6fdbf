// Stand-in for the maker's logger (stub host; not the real one): prints to the console.
package net.torlevio.mynt.log;

public final class MyntLog {
    private MyntLog() {}

    public static void myDebug(String message) {
        System.out.println("[mynt/DEBUG] " + message);
    }

    public static void myWarn(String message) {
        System.err.println("[mynt/WARN] " + message);
    }
}
