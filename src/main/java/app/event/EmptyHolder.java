package app.event;

import f.i;

@i
public final class EmptyHolder {
}
