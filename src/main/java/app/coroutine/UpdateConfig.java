package app.coroutine;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/**
 * Has no members of its own; it only gives the type IUpdateHttpService.
 */
public final class UpdateConfig implements IUpdateHttpService {
}
