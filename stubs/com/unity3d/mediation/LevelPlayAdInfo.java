// Stand-in for the ironSource LevelPlay SDK (not served here): the info of an ad event, handed on
// as it is.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
