/*
 * Ad object with no equals override, so instances compare by identity and every new one is
 * distinct.
 */
package com.unity3d.ads.core.data.model

class AdObject
