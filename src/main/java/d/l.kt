package d

import d.z.f_2
import d.z.j_2
import d.z.k
import java.util.Objects

class l(
    val b: p,
    val c: j_2
) {
    suspend fun run(): k {
        // The result of p.a is returned unchanged, whether or not it is f_2.
        val result = p.a(b, c, 0)
        if (result is f_2) {
            Objects.requireNonNull(b)
        }
        return result
    }


}
