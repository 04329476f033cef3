// Stand-in for LDLib.
package com.lowdragmc.lowdraglib.syncdata.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// The client's view shares the server's block entities, so it sees these fields as they are
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DescSynced {
}
