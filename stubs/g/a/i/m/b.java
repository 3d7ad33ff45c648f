// Stand-in for the VPN SDK's result callback: a(T) gets the answer, a(o_2) the failure.
package g.a.i.m;

import g.a.i.p.o_2;

public interface b<T> {

    void a(T result);

    void a(o_2 error);
}
