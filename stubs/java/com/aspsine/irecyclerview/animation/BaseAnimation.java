// Stand-in for the item load animation type of the IRecyclerView library (not served by any registry).
package com.aspsine.irecyclerview.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
