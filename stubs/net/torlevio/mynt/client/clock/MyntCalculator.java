// Stand-in for the maker's tick clock helpers (stub host; not the real one): 20 ticks a second.
package net.torlevio.mynt.client.clock;

public final class MyntCalculator {
    private MyntCalculator() {}

    public static int Seconds(float seconds) {
        return Math.round(seconds * 20.0F);
    }

    public static int Minutes(float minutes) {
        return Seconds(minutes * 60.0F);
    }

    public static int Hours(float hours) {
        return Minutes(hours * 60.0F);
    }
}
