package app.privacy.store

import com.tencent.mmkv.MMKV

/** The get(key, default) form JumpHelper reads flags with. */
fun MMKV.get(key: String, default: Boolean): Boolean = decodeBool(key, default)
