/*
 * Declares a single factory that turns data, a request and a loader into a ResultProvider.
 */
package app.image;

import coil3.r_2;
import coil3.request.m_2;

public interface ImageResultFactory {
    ResultProvider create(Object data, m_2 request, r_2 loader);
}
