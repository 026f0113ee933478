package app.coroutine;

import f.i;

/**
 * Has no members of its own; it only gives the type e.q.a.j.b.
 */
@i
public final class UpdateConfig implements e.q.a.j.b {
}
