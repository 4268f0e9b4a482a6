/*
 * Prints a loaded web page to PDF: once the WebView finishes loading, it builds print attributes
 * from the job's media size and margins, creates a print adapter from the WebView and starts its
 * layout step directly. The layout callback receives the job's context, a holder wrapping this
 * client and the adapter for the later steps.
 */
package app.print;

import app.media.HlsSourceHolder;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pdf.LayoutCallback;

public final class PrintWebViewClient extends WebViewClient {
    public final PrintJobHandler handler;
    public final PrintAttributes.MediaSize mediaSize;
    public final PrintAttributes.Margins margins;
    public final WebView webView;

    public PrintWebViewClient(PrintJobHandler printJobHandler, PrintAttributes.MediaSize mediaSize, PrintAttributes.Margins margins, WebView webView) {
        this.handler = printJobHandler;
        this.mediaSize = mediaSize;
        this.margins = margins;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The resolution is fixed at 600 by 600 dots per inch; the label and id strings are only
        // identifiers.
        PrintAttributes build = new PrintAttributes.Builder().setMediaSize(this.mediaSize).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(this.margins).build();
        PrintDocumentAdapter createPrintDocumentAdapter = this.webView.createPrintDocumentAdapter("printing");
        Context context = this.handler.context;
        HlsSourceHolder hlsSourceHolder = new HlsSourceHolder(this, 8);
        // The old attributes, cancellation signal and extras are all passed as null, so this
        // layout is treated as the first one and cannot be cancelled.
        createPrintDocumentAdapter.onLayout(null, build, null, new LayoutCallback(context, hlsSourceHolder, createPrintDocumentAdapter), null);
    }
}
