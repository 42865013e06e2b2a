/*
 * Bottom sheet shown when the user leaves the app. Its exit button closes the app, and its upper
 * area holds either a native ad or a fixed image, chosen from the remote exit settings in
 * GhostDetectorController.remoteDataModel. onCreateView inflates the layout, looks up each
 * required child view, builds the binding, and then either shows the image or fills the ad
 * template. The ad is kept in the static nativeAd, which all sheets share, so a loaded ad that has
 * not yet made an impression is reused by the next sheet instead of being requested again;
 * adRequested keeps one sheet from starting two loads.
 */
package app.media.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.fragment.app.FragmentManager;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.card.MaterialCardView;

import databinding.FragmentExitBottomBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExitBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set once all six child views are found in onCreateView; the ad callbacks read it later to
     * change visibility.
     */
    public FragmentExitBottomBinding binding;
    /**
     * Static, so it outlives each sheet: the load callback fills it and onAdImpression clears it.
     * A non-null value lets onCreateView skip the request and place this ad at once.
     */
    public static NativeAd nativeAd;
    /**
     * Per-instance guard, set before a load starts and cleared only on an impression; a failed
     * load leaves it true.
     */
    public boolean adRequested=false;

    /**
     * Fragments need a public no-argument constructor so the fragment manager can recreate them.
     */
    public ExitBottomSheet() {}

    /** Shows a new exit sheet. */
    public static void show(FragmentManager fragmentManager) {
        // Each call makes a new instance, so adRequested starts false while nativeAd carries over
        // from earlier sheets.
        new ExitBottomSheet().show(fragmentManager, "ExitBottomSheet");
    }

    @Override
    public final int getTheme() {
        // Supplies the custom bottom-sheet style used when the dialog is built.
        return R.style.CustomBottomSheetDialog;
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {


        // Throws at once if the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        RemoteDataModel dataModel = GhostDetectorController.remoteDataModel;
        String ctaHex = null;
        RemoteDetailSettings exitSettings;
        // The assignment inside the condition reads the exit settings once, and only when the data
        // model exists.
        if (dataModel != null && (exitSettings = dataModel.getExitNative()) != null) {
            ctaHex = exitSettings.getCta_color();
        }
        // The static template colour is replaced on every call, before inflation. It takes the
        // remote exit CTA colour, or null when the remote data or the exit settings are absent.
        TemplateView.ctaColor = ctaHex;
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_exit_bottom, viewGroup, false);
        // missingId always holds the id currently being looked up. A null lookup drops out of the
        // nested ifs to the throw at the end, which reports that id.
        int missingId = R.id.adloadingProgress;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.adloadingProgress);
        if (progressBar != null) {
            missingId = R.id.adloadingText;
            TextView loadingText = ViewBindings.findChildViewById(rootView, R.id.adloadingText);
            if (loadingText != null) {
                missingId = R.id.exitBtn;
                MaterialCardView btnExit = ViewBindings.findChildViewById(rootView, R.id.exitBtn);
                if (btnExit != null) {
                    missingId = R.id.exitimage;
                    ImageView exitimage = ViewBindings.findChildViewById(rootView, R.id.exitimage);
                    if (exitimage != null) {
                        missingId = R.id.my_template;
                        TemplateView myTemplate = ViewBindings.findChildViewById(rootView, R.id.my_template);
                        if (myTemplate != null) {
                            missingId = R.id.nativeContainer;
                            ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
                            if (adContainer != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // must be one; it is passed to the binding twice.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

                                binding = new FragmentExitBottomBinding(constraintLayout, progressBar, loadingText, btnExit, exitimage, myTemplate, adContainer, constraintLayout);
                                // finishAffinity ends this activity and those below it with the
                                // same affinity, so it closes the app's screens, not just the
                                // sheet; requireActivity throws if the sheet is detached.
                                btnExit.setOnClickListener(v -> {
                                    requireActivity().finishAffinity();
                                });

                                // Check if exit native ad is enabled
                                RemoteDataModel remoteData = GhostDetectorController.remoteDataModel;
                                // All three parts must hold: remote data is present, exit settings
                                // are present and getValue is true. For example, with no remote
                                // data yet the sheet takes the image branch below.
                                boolean isNativeAdEnabled = remoteData != null && remoteData.getExitNative() != null && remoteData.getExitNative().getValue();
                                
                                if (isNativeAdEnabled) {
                                    // Show native ad layout, hide image
                                    if (binding != null) {
                                        // The container is cast to ConstraintLayout and made
                                        // visible before any ad is known, so the ad's space shows
                                        // while it loads.
                                        ConstraintLayout nativeContainer = (ConstraintLayout) binding.nativeContainer;
                                        if (nativeContainer != null) {
                                            nativeContainer.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    if (binding != null) {
                                        ImageView exitImage = binding.exitimage;
                                        if (exitImage != null) {
                                            exitImage.setVisibility(View.GONE);
                                        }
                                    }
                                    
                                    // Load exit native ad
                                    String exitAdId = remoteData != null && remoteData.getExitNative() != null ? remoteData.getExitNative().getKey() : null;
                                    if (exitAdId != null) {
                                        // A cached ad from an earlier sheet is shown at once; the
                                        // loading views are left as the layout sets them.
                                        if (nativeAd != null) {
                                            if (binding != null) {
                                                TemplateView mytemplate = binding.myTemplate;
                                                if (mytemplate != null) {
                                                    mytemplate.setNativeAd(nativeAd);
                                                }
                                            }
                                            if (binding != null) {
                                                TemplateView mytemplate = binding.myTemplate;
                                                if (mytemplate != null) {
                                                    mytemplate.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else { // Load if not already loaded and not already requested
                                            // Only the first pass through here for this instance
                                            // starts a load. A later onCreateView on the same
                                            // sheet skips it, whether a load is still pending or
                                            // has failed.
                                            if (!adRequested){
                                                adRequested=true;
                                                    // Before the request, the template is hidden and the
                                                    // progress bar and loading text are shown; the
                                                    // callbacks below reverse this.
                                                    if (binding != null) {
                                                        TemplateView mytemplate = binding.myTemplate;
                                                        if (mytemplate != null) {
                                                            mytemplate.setVisibility(View.GONE);
                                                        }
                                                    }

                                                    if (binding != null) {
                                                        ProgressBar adloadingProgress = binding.adloadingProgress;
                                                        if (adloadingProgress != null) {
                                                            adloadingProgress.setVisibility(View.VISIBLE);
                                                        }
                                                    }

                                                    if (binding != null) {
                                                        TextView adloadingText = binding.adloadingText;
                                                        if (adloadingText != null) {
                                                            adloadingText.setVisibility(View.VISIBLE);
                                                        }
                                                    }


                                              // requireContext is read now, when the request is
                                              // built, so the sheet must be attached at this
                                              // point.
                                              AdLoader adLoader = new AdLoader.Builder(requireContext(), exitAdId)
                                                      .forNativeAd(nativeAd -> {
                                                          // The lambda parameter hides the static field, so
                                                          // the class-qualified name is what stores the ad for
                                                          // reuse.
                                                          ExitBottomSheet.nativeAd = nativeAd;
                                                          // On success the ad goes into the template, the
                                                          // template is shown and both loading views are
                                                          // hidden.
                                                          if (binding != null) {
                                                              TemplateView mytemplate = binding.myTemplate;
                                                              if (mytemplate != null) {
                                                                  mytemplate.setNativeAd(nativeAd);
                                                              }
                                                          }
                                                          if (binding != null) {
                                                              TemplateView mytemplate = binding.myTemplate;
                                                              if (mytemplate != null) {
                                                                  mytemplate.setVisibility(View.VISIBLE);
                                                              }
                                                          }

                                                          if (binding != null) {
                                                              ProgressBar adloadingProgress = binding.adloadingProgress;
                                                              if (adloadingProgress != null) {
                                                                  adloadingProgress.setVisibility(View.GONE);
                                                              }
                                                          }

                                                          if (binding != null) {
                                                              TextView adloadingText = binding.adloadingText;
                                                              if (adloadingText != null) {
                                                                  adloadingText.setVisibility(View.GONE);
                                                              }
                                                          }

                                                      })
                                                      .withAdListener(new com.google.android.gms.ads.AdListener() {
                                                          @Override
                                                          public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                                                              // On failure the loading views and the ad area are
                                                              // hidden and the exit image shows; adRequested
                                                              // stays true, so this instance does not request
                                                              // again.
                                                              if (binding != null) {
                                                                  ProgressBar adloadingProgress = binding.adloadingProgress;
                                                                  if (adloadingProgress != null) {
                                                                      adloadingProgress.setVisibility(View.GONE);
                                                                  }
                                                              }

                                                              if (binding != null) {
                                                                  TextView adloadingText = binding.adloadingText;
                                                                  if (adloadingText != null) {
                                                                      adloadingText.setVisibility(View.GONE);
                                                                  }
                                                              }
                                                              if (binding != null) {
                                                                  // The whole ad container is hidden, not only the
                                                                  // template, and the exit image takes its place.
                                                                  binding.nativeContainer.setVisibility(View.GONE);
                                                                  binding.exitimage.setVisibility(View.VISIBLE);
                                                              }
                                                          }

                                                          // A shown ad is used up: the next sheet loads a fresh one.
                                                          @Override
                                                          public void onAdImpression() {
                                                              ExitBottomSheet.nativeAd = null;
                                                              // Clearing the flag lets this same sheet request
                                                              // again if its view is created anew.
                                                              adRequested = false;
                                                          }
                                                      })
                                                      .withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).build())
                                                      .build();
                                              // loadAd returns at once; the result arrives through
                                              // forNativeAd or onAdFailedToLoad.
                                              adLoader.loadAd(new AdRequest.Builder().build());
                                            }
                                        }
                                    }
                                } else {
                                    // Hide native ad layout, show image
                                    if (binding != null) {
                                        // With ads off, the template and both loading views are
                                        // hidden and the image is shown; the container's
                                        // visibility is left as the layout sets it.
                                        TemplateView mytemplate = binding.myTemplate;
                                        if (mytemplate != null) {
                                            mytemplate.setVisibility(View.GONE);
                                        }
                                    }
                                    if (binding != null) {
                                        ProgressBar adloadingProgress = binding.adloadingProgress;
                                        if (adloadingProgress != null) {
                                            adloadingProgress.setVisibility(View.GONE);
                                        }
                                    }
                                    if (binding != null) {
                                        TextView adloadingText = binding.adloadingText;
                                        if (adloadingText != null) {
                                            adloadingText.setVisibility(View.GONE);
                                        }
                                    }
                                    if (binding != null) {
                                        ImageView exitImage = binding.exitimage;
                                        if (exitImage != null) {
                                            exitImage.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    
                                }

                                // binding was assigned earlier on this path, so the root layout is
                                // what gets returned.
                                if (binding != null) {
                                    return (ConstraintLayout) binding.root;
                                }
                                return null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId names the first view not found.
        // For example, if the progress bar is found but the loading text is not, the message names
        // adloadingText.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
