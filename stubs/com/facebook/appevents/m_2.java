// Stand-in for the Facebook SDK (not rebuilt here): a lambda group of SDK callbacks chosen by an int (feature checks, event-store steps); no behaviour.
package com.facebook.appevents;

public final class m_2 {
    public final int a;

    public m_2(int kind) {
        this.a = kind;
    }
}
