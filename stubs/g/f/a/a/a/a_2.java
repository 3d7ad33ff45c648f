// Stand-in for a library configuration builder: a() records the values it was given in the log.
package g.f.a.a.a;

import android.content.Context;
import android.util.Log;

public class a_2 {

    private Context context;
    private int number;
    private String name;
    private boolean flag;

    public a_2 a(Context context) {
        this.context = context;
        return this;
    }

    public a_2 a(int number) {
        this.number = number;
        return this;
    }

    public a_2 a(String name) {
        this.name = name;
        return this;
    }

    public a_2 a(boolean flag) {
        this.flag = flag;
        return this;
    }

    public void a() {
        Log.i("LibraryConfig", "configured for " + context.getPackageName() + ": " + number + ", "
                + name + ", " + flag);
    }
}
