package androidx.lifecycle.ktx;

public final class R {
  private R() {}

  @SuppressWarnings("all")
  public static final class id {
    public static final int view_tree_lifecycle_owner = 0x7f0a0475;

    private id() {}
  }
}
