<script type="text/javascript" src="${base}/ext/build/classic/locale/locale-zh_CN.js" charset="UTF-8"></script>
