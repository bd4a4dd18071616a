/*
 * Dialog that shows the first page of an invoice PDF passed in as a Base64 string. newInstance
 * stores the string in the arguments. onCreateView writes it to a fixed file in the cache, renders
 * page 0 into a bitmap and shows it. Any failure while writing or rendering, including missing
 * arguments, hides the image and shows the message view instead.
 */
package com.milalio.app.iparking.views;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.utils.Base64Utils;

import java.io.File;

/**
 * 发票预览: writes the Base64 PDF to the cache and draws its first page; a message when it can't.
 */
public class InovicePreViewDIalog extends DialogFragment {

    private static final String INVOICE_BASE64 = "invoice_base64";

    public static InovicePreViewDIalog newInstance(String invoiceBase64) {
        InovicePreViewDIalog dialog = new InovicePreViewDIalog();
        Bundle args = new Bundle();
        args.putString(INVOICE_BASE64, invoiceBase64);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invoice_preview, container, false);
        ImageView ivPreview = view.findViewById(R.id.iv_invoice_preview);
        // The path is the same on every open, so each preview overwrites the previous file.
        File pdf = new File(requireContext().getCacheDir(), "invoice/invoice.pdf");
        try {
            if (!Base64Utils.base64StringToPdf(getArguments().getString(INVOICE_BASE64), pdf.getPath())) {
                throw new IllegalStateException("pdf not written");
            }
            // Resources close in reverse order, so the page is closed before its renderer as
            // PdfRenderer requires; closing the renderer also closes the file descriptor.
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY));
                 PdfRenderer.Page page = renderer.openPage(0)) {
                // Twice the page size in pixels gives sharper text: a 595 by 842 page becomes a
                // 1190 by 1684 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                // Areas the PDF does not paint would stay transparent, so the bitmap is filled
                // with white first.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                ivPreview.setImageBitmap(bitmap);
            }
        } catch (Exception | LinkageError e) {
            ivPreview.setVisibility(View.GONE);
            view.findViewById(R.id.tv_invoice_preview_msg).setVisibility(View.VISIBLE);
        }
        return view;
    }
}
