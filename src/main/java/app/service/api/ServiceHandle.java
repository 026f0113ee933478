package app.service.api;

import f.i;

@i
public interface ServiceHandle {
}
