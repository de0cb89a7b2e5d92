package com.unity3d.ads

/** The mediation network a token request comes from, by name. */
class MediationInfo(val name: String)
