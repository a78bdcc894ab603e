/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.dalvenor.recipesingujarati;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dalvenor.recipesingujarati.permission.C2D_MESSAGE";
    }
}
