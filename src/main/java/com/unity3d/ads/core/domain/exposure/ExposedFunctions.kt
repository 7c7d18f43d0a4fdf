/*
 * The arguments arrive as an untyped array that is read by position. A missing argument throws
 * ArrayIndexOutOfBoundsException, and a null or non-String one fails the cast. Functions that
 * ignore the array accept any arguments, including none.
 */
package com.unity3d.ads.core.domain.exposure

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import java.io.File

// The functions the ad player calls, each built over the parts it needs.

/** arguments: file name; answers whether that file is cached. */
fun isFileCached(getIsFileCache: CommonGetIsFileCache) = ExposedFunction { arguments ->
  getIsFileCache(fileName = arguments[0] as String)
}

/**
 * Ignores its arguments and returns whatever the repository reads.
 */
fun getPrivacy(sessionRepository: SessionRepository) = ExposedFunction { sessionRepository.getPrivacy() }

/** arguments: privacy string. */
fun setPrivacy(sessionRepository: SessionRepository) = ExposedFunction { arguments ->
  sessionRepository.setPrivacy(value = arguments[0] as String)
}

/** arguments: privacy FSM string. */
fun setPrivacyFsm(sessionRepository: SessionRepository) = ExposedFunction { arguments ->
  sessionRepository.setPrivacyFsm(value = arguments[0] as String)
}

/**
 * The ad object is bound when the function is built, not passed by the player, so every call acts
 * on that one object and gives true only if its session was not yet active.
 */
fun omStartSession(startSession: AndroidOmStartSession, adObject: AdObject) = ExposedFunction { startSession(adObject) }

/**
 * Gives true only while that object's session is active, so a second finish gives false.
 */
fun omFinishSession(finishSession: AndroidOmFinishSession, adObject: AdObject) = ExposedFunction { finishSession(adObject) }

/** arguments: file path, contents. */
fun writeStorage() = ExposedFunction { arguments ->
  File(arguments[0] as String).writeText(arguments[1] as String)
}
