// Stand-in for APICloud's mark on methods that JavaScript may call.
package com.uzmap.pkg.uzcore.annotation;

public @interface UzJavascriptMethod {
}
