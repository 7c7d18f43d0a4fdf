/*
 * Every function exposed to the ad player has this shape: one suspending call that takes
 * positional arguments and returns any result.
 */
package com.unity3d.ads.adplayer

/** A function the ad player may call with the arguments it passes. */
fun interface ExposedFunction {
  suspend operator fun invoke(arguments: Array<Any?>): Any?
}
