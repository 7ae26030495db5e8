// Stand-in for the Mobile Ads AdListener (shrunk name b.f.b.b.a.b_2).
// The app subclasses it, so it must keep no field named a or b.
package b.f.b.b.a;

public abstract class b_2 {
    // onAdClosed
    public void a() {
    }

    // onAdLoaded
    public void d() {
    }
}
