package d

import android.graphics.Bitmap
import d.a0.i
import d.u.l
import d.z.j_2

class n(
    val b: j_2,
    val c: p,
    val d: i,
    val e_4: f_2,
    val f_3: Bitmap?
) {
    suspend fun run(): Any? {
        // The last argument is true only when a bitmap f_3 was passed.
        return l(
            b,
            c.m,
            0,
            b,
            d,
            e_4,
            f_3 != null
        ).b(b)
    }


}
