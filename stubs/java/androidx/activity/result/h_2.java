/* Stand-in for Play Billing's subscription-update parameters, under the name the app's code uses:
   old purchase token (t), original external transaction id (u) and proration modes (g, r). */
package androidx.activity.result;

public final class h_2 {
    public Object t;
    public int g;
    public int r;
    public Object u;

    public h_2(Object unused) {
    }
}
