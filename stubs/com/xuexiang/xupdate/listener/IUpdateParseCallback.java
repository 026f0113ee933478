// Stand-in for XUpdate's com.xuexiang.xupdate.listener.IUpdateParseCallback: result of an asynchronous parser.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
