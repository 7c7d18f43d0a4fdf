/*
 * Built with no arguments by factoryOf, a new instance per lookup.
 */
package com.unity3d.services.core.domain.task

class InitializeStateComplete
