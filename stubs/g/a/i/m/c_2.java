// Stand-in for the VPN SDK's completion callback: complete() on success, error(o_2) on failure.
package g.a.i.m;

import g.a.i.p.o_2;

public interface c_2 {

    /**
     * For calls whose outcome the caller does not need.
     */
    c_2 a_5 = new c_2() {
        @Override
        public void complete() {
        }

        @Override
        public void error(o_2 e) {
        }
    };

    void complete();

    void error(o_2 e);
}
