package com.ironsource;

/** Stand-in for an ironSource SDK internal (obfuscated name of the shrunk build); only the called member. */
public class Je {
}
