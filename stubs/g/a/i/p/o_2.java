// Stand-in for the VPN SDK's exception: the message says what was refused.
package g.a.i.p;

public class o_2 extends Exception {

    public o_2(String message) {
        super(message);
    }
}
